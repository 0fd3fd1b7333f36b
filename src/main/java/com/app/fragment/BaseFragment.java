/*
 * Defines a fragment skeleton whose subclasses supply the view and its setup steps. onCreateView
 * builds a view through createView unless one kept by onDestroyView exists. onViewCreated then
 * calls initData, initViews, setListeners and loadData in that fixed order. Both entry points are
 * final, so subclasses cannot reorder or skip these steps.
 */
package com.app.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseFragment extends Fragment {

    protected abstract void initData();
    protected abstract View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);
    protected abstract void initViews(View v);
    protected abstract void setListeners();
    protected abstract void loadData();

    private View cachedView;

    @Override
    public final View onCreateView(LayoutInflater inflater,
                                   ViewGroup container, Bundle savedInstanceState) {

        return cachedView == null ? createView(inflater, container, savedInstanceState) : cachedView;
    }

    // Keeps the destroyed view so it is reused the next time the view is created
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Kept so that the next onCreateView returns this same view instead of calling createView
        // again.
        cachedView = getView();
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        // This also runs when the cached view is returned, so every setup step repeats on each
        // creation.
        initData();
        initViews(v);
        setListeners();
        loadData();
    }
}
