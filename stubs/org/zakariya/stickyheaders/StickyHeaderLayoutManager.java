/*
 * Stand-in for sticky-headers (org.zakariya.stickyheaders), which no registry serves: the layout
 * manager of a SectioningAdapter. It lays the rows out in a vertical list; the headers scroll
 * with their sections and do not stick.
 */
package org.zakariya.stickyheaders;

import android.support.v7.widget.LinearLayoutManager;

public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        // LinearLayoutManager keeps no use of the context.
        super(null);
    }
}
