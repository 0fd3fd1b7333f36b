/*
 * Stand-in for sticky-headers (org.zakariya.stickyheaders), which no registry serves: a
 * RecyclerView adapter of sections, each an optional header row followed by its item rows.
 * Subclasses answer the counts and make and bind the holders. Footers are not offered:
 * doesSectionHaveFooter is asked nothing.
 */
package org.zakariya.stickyheaders;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public abstract class SectioningAdapter extends RecyclerView.Adapter<SectioningAdapter.ViewHolder> {

    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class HeaderViewHolder extends ViewHolder {
        public HeaderViewHolder(View itemView) {
            super(itemView);
        }
    }

    public static class ItemViewHolder extends ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    /** Per adapter position: {section, index of the item in the section, or -1 for the header}. */
    private final List<int[]> rows = new ArrayList<int[]>();
    private int[] firstItemPosition = new int[0];

    public abstract int getNumberOfSections();

    public abstract int getNumberOfItemsInSection(int sectionIndex);

    public boolean doesSectionHaveHeader(int sectionIndex) {
        return false;
    }

    public boolean doesSectionHaveFooter(int sectionIndex) {
        return false;
    }

    public HeaderViewHolder onCreateHeaderViewHolder(ViewGroup parent, int headerUserType) {
        throw new IllegalStateException("doesSectionHaveHeader is true, so onCreateHeaderViewHolder must be overridden");
    }

    public abstract ItemViewHolder onCreateItemViewHolder(ViewGroup parent, int itemUserType);

    public void onBindHeaderViewHolder(HeaderViewHolder viewHolder, int sectionIndex, int headerUserType) {
    }

    public abstract void onBindItemViewHolder(ItemViewHolder viewHolder, int sectionIndex, int itemIndex, int itemUserType);

    public int getSectionForAdapterPosition(int adapterPosition) {
        return rows.get(adapterPosition)[0];
    }

    public int getPositionOfItemInSection(int sectionIndex, int adapterPosition) {
        return adapterPosition - firstItemPosition[sectionIndex];
    }

    public void notifyAllSectionsDataSetChanged() {
        buildRows();
        notifyDataSetChanged();
    }

    private void buildRows() {
        rows.clear();
        int sections = getNumberOfSections();
        firstItemPosition = new int[sections];
        for (int s = 0; s < sections; s++) {
            if (doesSectionHaveHeader(s)) {
                // One row is added per header here. The library also adds a ghost header row
                // beside each header, so item adapter positions differ from the library's in
                // sections that have a header.
                rows.add(new int[]{s, -1});
            }
            firstItemPosition[s] = rows.size();
            int items = getNumberOfItemsInSection(s);
            for (int i = 0; i < items; i++) {
                rows.add(new int[]{s, i});
            }
        }
    }

    /** Counts the rows afresh, so that a plain notifyDataSetChanged also sees the new sections. */
    @Override
    public int getItemCount() {
        buildRows();
        return rows.size();
    }

    @Override
    public int getItemViewType(int position) {
        return rows.get(position)[1] < 0 ? TYPE_HEADER : TYPE_ITEM;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == TYPE_HEADER ? onCreateHeaderViewHolder(parent, 0) : onCreateItemViewHolder(parent, 0);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        int[] row = rows.get(position);
        if (row[1] < 0) {
            onBindHeaderViewHolder((HeaderViewHolder) holder, row[0], 0);
        } else {
            onBindItemViewHolder((ItemViewHolder) holder, row[0], row[1], 0);
        }
    }
}
