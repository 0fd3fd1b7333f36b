/*
 * Dialog listener that, on any button, tells its owner that every stored item was denied, passing
 * them as a fixed-size list backed by the array.
 */
package com.peltanor;

import android.content.DialogInterface;

import java.util.Arrays;

final class RationaleClickListener implements DialogInterface.OnClickListener {

    final EasyPermissions.PermissionCallbacks owner;
    final int which;
    final String[] items;

    RationaleClickListener(EasyPermissions.PermissionCallbacks owner, int which, String[] items) {
        this.owner = owner;
        this.which = which;
        this.items = items;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Uses the stored which field, not the clicked-button parameter of the same name that
        // shadows it.
        this.owner.onPermissionsDenied(this.which, Arrays.asList(this.items));
    }
}
