package com.rd.ui.home;

import com.rd.config.AppConfig;

class CommentRefreshListener implements in.srain.cube.views.ptr.j.b_2 {
    final CommentActivity activity;

    CommentRefreshListener(CommentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        activity.pageIndex = 0;
        activity.loadComments();
    }

    @Override
    public void b() {
        // Advances the offset by one page and loads the next page.
        activity.pageIndex += AppConfig.pageSize;
        activity.loadComments();
    }

}
