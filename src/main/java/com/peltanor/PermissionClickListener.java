/*
 * Dialog listener that, on any button, ignores the clicked index and forwards the stored target,
 * items and which value to EasyPermissions.executePermissionsRequest.
 */
package com.peltanor;

import android.content.DialogInterface;

final class PermissionClickListener implements DialogInterface.OnClickListener {

    final Object target;
    final String[] items;
    final int which;

    PermissionClickListener(Object target, String[] items, int which) {
        this.target = target;
        this.items = items;
        this.which = which;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        EasyPermissions.executePermissionsRequest(this.target, this.items, this.which);
    }
}
