/*
 * Shows toasts with a custom layout through one shared static Toast. A request with the same
 * duration as the current toast swaps in a new view and shows it again. A request with a different
 * duration replaces it with a new Toast.
 */
package com.rd.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.rd.R;

public class ToastUtils {
    /**
     * Holds the last Toast, and the context it was built from, between calls; it stays null until
     * the first show.
     */
    private static Toast toast;

    private static Toast createToast(Context context,
                                     CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setView(createToastView(context, text));
        toast.setDuration(duration);
        return toast;
    }

    public static void showShortToast(Context context,
                                      CharSequence text) {
        if (toast == null) {
            toast = createToast(context, text, Toast.LENGTH_SHORT);
        } else {
            // Repeated short messages reuse one Toast object instead of creating one per call.
            if (toast.getDuration() == Toast.LENGTH_SHORT) {
                toast.setView(createToastView(context, text));
                toast.setDuration(Toast.LENGTH_SHORT);
            } else {
                // The duration differs, so a fresh short Toast takes the field; the long one it
                // replaces is not cancelled here.
                toast = createToast(context, text,
                        Toast.LENGTH_SHORT);
            }
        }
        toast.show();
    }

    public static void showLongToast(Context context,
                                     CharSequence text) {
        if (toast == null) {
            toast = createToast(context, text, Toast.LENGTH_LONG);
        } else {
            // Mirror of the short-toast branch: only a toast that is already long is reused.
            if (toast.getDuration() == Toast.LENGTH_LONG) {
                toast.setView(createToastView(context, text));
                toast.setDuration(Toast.LENGTH_LONG);
            } else {
                toast = createToast(context, text,
                        Toast.LENGTH_LONG);
            }
        }
        toast.show();
    }

    private static View createToastView(Context context,
                                        CharSequence text) {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent; the text goes into the tv_content TextView of
        // my_taost_layout.
        View v = inflater.inflate(R.layout.my_taost_layout, null);
        TextView messageTextView = (TextView) v
                .findViewById(R.id.tv_content);

        messageTextView.setText(text);

        return v;
    }
}
