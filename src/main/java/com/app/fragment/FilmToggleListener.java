/*
 * Toggles the film section of ServiceFragment on click: the arrow icon's selected state flips and
 * the content layout is hidden when selected and shown when not.
 */
package com.app.fragment;

import android.view.View;

class FilmToggleListener implements View.OnClickListener {
    final ServiceFragment fragment;
    FilmToggleListener(ServiceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // 膜相关的栏目
        if (!fragment.mIvFilm.isSelected()) {
            fragment.mIvFilm.setSelected(true);
            fragment.mLlytFilmContent.setVisibility(View.GONE);
        } else {
            fragment.mIvFilm.setSelected(false);
            fragment.mLlytFilmContent.setVisibility(View.VISIBLE);
        }
    }
}
