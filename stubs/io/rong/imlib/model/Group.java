/*
 * Stand-in for the Rong IM SDK (io.rong.*), which no registry serves: a chat group's name and
 * portrait, as the app's GroupInfoProvider answers them.
 */
package io.rong.imlib.model;

import android.net.Uri;

public class Group {

    private final String id;
    private final String name;
    private final Uri portraitUri;

    public Group(String id, String name, Uri portraitUri) {
        this.id = id;
        this.name = name;
        this.portraitUri = portraitUri;
    }

    public String getName() {
        return name;
    }
}
