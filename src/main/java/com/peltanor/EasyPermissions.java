/*
 * Checks, requests and dispatches Android runtime permissions for a host that is an Activity or a
 * support Fragment; any other host asks nothing. requestPermissions may put a rationale dialog
 * before the system prompt. The host must pass its onRequestPermissionsResult arguments to the
 * method of the same name here, which splits them into granted and denied lists and, when all were
 * granted, calls annotated methods found by reflection. No state is kept between calls; only the
 * request code ties a request to its result.
 */
package com.peltanor;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Runtime permissions for activities and support fragments. A host asks with requestPermissions,
 * forwards onRequestPermissionsResult here, and gets its callbacks and its
 * {@link AfterPermissionGranted} method.
 */
public class EasyPermissions {

    /**
     * Optional: a host or receiver that does not implement it gets no lists, only its annotated
     * methods.
     */
    public interface PermissionCallbacks {

        void onPermissionsGranted(int requestCode, List<String> perms);

        void onPermissionsDenied(int requestCode, List<String> perms);
    }

    /**
     * True when every one of perms is granted. Before Android 6 they were granted at install.
     */
    public static boolean hasPermissions(Context context, String... perms) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        // Stops at the first missing permission; an empty perms array yields true.
        for (String perm : perms) {
            if (ContextCompat.checkSelfPermission(context, perm) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Asks for perms. When the system says a rationale should be shown, the rationale text comes
     * first in a dialog: its confirm button asks, its cancel button reports the perms as denied.
     */
    public static void requestPermissions(Object host, String rationale, int requestCode, String... perms) {
        // The dialog appears if the system wants a rationale for any one of perms; the || stops
        // querying once one has said yes.
        boolean showRationale = false;
        for (String perm : perms) {
            showRationale = showRationale || shouldShowRationale(host, perm);
        }
        if (!showRationale) {
            executePermissionsRequest(host, perms, requestCode);
            return;
        }
        Activity activity = getActivity(host);
        // A fragment not attached to an activity has none, and then nothing is asked and no
        // callback runs.
        if (activity == null) {
            return;
        }
        // Not cancelable, so the user must choose; without PermissionCallbacks the cancel button
        // has no listener and only closes the dialog.
        new AlertDialog.Builder(activity)
                .setMessage(rationale)
                .setCancelable(false)
                .setPositiveButton("确定", new PermissionClickListener(host, perms, requestCode))
                .setNegativeButton("取消", host instanceof PermissionCallbacks
                        ? new RationaleClickListener((PermissionCallbacks) host, requestCode, perms) : null)
                .show();
    }

    /**
     * Sorts the answer into granted and denied lists for the callbacks. When nothing was denied,
     * the receiver's methods annotated with this request code run.
     */
    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults,
                                                  Object receiver) {
        List<String> granted = new ArrayList<String>();
        List<String> denied = new ArrayList<String>();
        // permissions and grantResults are parallel arrays of equal length; e.g. [CAMERA,
        // LOCATION] with [GRANTED, DENIED] gives granted [CAMERA] and denied [LOCATION].
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                granted.add(permissions[i]);
            } else {
                denied.add(permissions[i]);
            }
        }
        if (receiver instanceof PermissionCallbacks) {
            if (!granted.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsGranted(requestCode, granted);
            }
            if (!denied.isEmpty()) {
                ((PermissionCallbacks) receiver).onPermissionsDenied(requestCode, denied);
            }
        }
        // An empty answer runs no annotated method, since granted must hold something.
        if (!granted.isEmpty() && denied.isEmpty()) {
            runAnnotatedMethods(receiver, requestCode);
        }
    }

    /**
     * Fragment here is the support-library class, so a platform fragment host asks nothing.
     */
    static void executePermissionsRequest(Object host, String[] perms, int requestCode) {
        if (host instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) host, perms, requestCode);
        } else if (host instanceof Fragment) {
            ((Fragment) host).requestPermissions(perms, requestCode);
        }
    }

    private static boolean shouldShowRationale(Object host, String perm) {
        if (host instanceof Activity) {
            return ActivityCompat.shouldShowRequestPermissionRationale((Activity) host, perm);
        } else if (host instanceof Fragment) {
            return ((Fragment) host).shouldShowRequestPermissionRationale(perm);
        }
        return false;
    }

    private static Activity getActivity(Object host) {
        if (host instanceof Activity) {
            return (Activity) host;
        } else if (host instanceof Fragment) {
            return ((Fragment) host).getActivity();
        }
        return null;
    }

    private static void runAnnotatedMethods(Object receiver, int requestCode) {
        // Walks up from the receiver's class to just below Object, so matching methods declared in
        // superclasses, private ones included, run too; getDeclaredMethods gives no set order.
        for (Class<?> c = receiver.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Method method : c.getDeclaredMethods()) {
                AfterPermissionGranted ann = method.getAnnotation(AfterPermissionGranted.class);
                if (ann == null || ann.value() != requestCode) {
                    continue;
                }
                try {
                    // setAccessible lets private methods run; a method that takes arguments makes
                    // invoke throw IllegalArgumentException.
                    method.setAccessible(true);
                    method.invoke(receiver);
                } catch (IllegalAccessException e) {
                    throw new RuntimeException(e);
                } catch (InvocationTargetException e) {
                    // The method's own exception is rethrown inside a RuntimeException, not the
                    // reflection wrapper.
                    throw new RuntimeException(e.getCause());
                }
            }
        }
    }
}
