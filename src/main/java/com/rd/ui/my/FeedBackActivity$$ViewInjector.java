/*
 * Binds FeedBackActivity's single feedback text field from its layout on inject and nulls it on
 * reset. The field description is passed to the Finder for its error message.
 */
package com.rd.ui.my;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.rd.customer.R;

public class FeedBackActivity$$ViewInjector<T extends com.rd.ui.my.FeedBackActivity>
    implements ButterKnife.Injector<T>
{
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source)
    {
        target.mEtFeedback = (EditText)finder.castView((View)finder.findRequiredView(source, R.id.et_feedback, "field 'mEtFeedback'"), R.id.et_feedback, "field 'mEtFeedback'");
    }

    @Override
    public void reset(T target) {
        target.mEtFeedback = null;
    }
}
