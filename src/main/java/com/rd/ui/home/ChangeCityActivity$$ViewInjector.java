/*
 * Binds ChangeCityActivity's six view fields to their layout views by id, and clears them again in
 * reset. inject must run after the activity's content view is set, because each lookup is required
 * and fails when the id is not found in the source.
 */
package com.rd.ui.home;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class ChangeCityActivity$$ViewInjector<T extends ChangeCityActivity> implements ButterKnife.Injector<T> {


    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup passes a description of the field, so a failure names that field; castView
        // then converts the found view to the field's declared type.
        target.personList = finder.castView(finder.findRequiredView(source, R.id.list_view, "field 'personList'"), R.id.list_view, "field 'personList'");
        target.resultList = finder.castView(finder.findRequiredView(source, R.id.search_result, "field 'resultList'"), R.id.search_result, "field 'resultList'");
        target.sh = finder.castView(finder.findRequiredView(source, R.id.sh, "field 'sh'"), R.id.sh, "field 'sh'");
        target.tv_noresult = finder.castView(finder.findRequiredView(source, R.id.tv_noresult, "field 'tv_noresult'"), R.id.tv_noresult, "field 'tv_noresult'");
        target.letterListView = finder.castView(finder.findRequiredView(source, R.id.MyLetterListView01, "field 'letterListView'"), R.id.MyLetterListView01, "field 'letterListView'");
        target.mIvDelete = finder.castView(finder.findRequiredView(source, R.id.iv_delete, "field 'mIvDelete'"), R.id.iv_delete, "field 'mIvDelete'");
    }

    @Override
    public void reset(T target) {
        // reset drops every view reference, so nothing can touch the old views after this call.
        target.personList = null;
        target.resultList = null;
        target.sh = null;
        target.tv_noresult = null;
        target.letterListView = null;
        target.mIvDelete = null;

    }
}
