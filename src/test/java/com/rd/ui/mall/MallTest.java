/*
 * Drives the mall tab of MainActivity under Robolectric against the test server, from the goods
 * list through a category's list to the search screen. MainActivity opens on the page named by the
 * "MAIN_PAGE" extra, and the tab is found by that same value used as a fragment tag. Later screens
 * are picked up with next from ShopCase. The search history is read from a second SearchActivity,
 * so it has to outlive the first one.
 */
package com.rd.ui.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.inputmethod.EditorInfo;
import android.widget.ListView;
import android.widget.TextView;

import com.app.fragment.MallFragment;
import com.rd.customer.R;
import com.rd.ui.home.MainActivity;
import com.rd.ui.home.ShopCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class MallTest extends ShopCase {

    /**
     * The mall tab from the main screen: its goods and categories, a category's list with its
     * sort panel, and the search with the history it keeps (an empty search is refused).
     */
    @Test
    public void theMallTabLeadsToTheSortedListAndTheSearchWithItsHistory() throws Exception {
        logIn("13900001008", false);
        Intent start = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("MAIN_PAGE", "1");
        MainActivity main = Robolectric.buildActivity(MainActivity.class, start).setup().visible().get();
        MallFragment mall = (MallFragment) main.getSupportFragmentManager().findFragmentByTag("1");
        ListView goods = (ListView) mall.getView().findViewById(R.id.lv_listview);
        // Asserted straight after setup with no waitFor, so the goods must already have loaded
        // while the activity was being set up.
        assertTrue(goods.getAdapter().getCount() >= 2);
        RecyclerView categories = (RecyclerView) mall.getView().findViewById(R.id.rv_item);
        // A RecyclerView has no child views until it is measured and laid out; the 1080 by 200 box
        // gives getChildAt(0) a cell to click.
        categories.measure(0, 0);
        categories.layout(0, 0, 1080, 200);
        categories.getChildAt(0).findViewById(R.id.ll_layout).performClick();
        ShopItemActivity list = next(ShopItemActivity.class);
        list.findViewById(R.id.ll_head_middle).performClick();
        // The head tap opens the sort panel, and picking the entry at position 1 closes it again.
        assertTrue(list.panelShown);
        ((ListView) list.findViewById(R.id.lv_select)).performItemClick(null, 1, 1);
        assertFalse(list.panelShown);

        mall.getView().findViewById(R.id.iv_head_right2).performClick();
        SearchActivity search = next(SearchActivity.class);
        // The key is still empty here, so the toast read next is the refusal of an empty search.
        search.mEtKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals("请输入搜索内容", toast());
        search.mEtKey.setText("机油");
        search.mEtKey.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        search.finish();
        SearchActivity again = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // Two searches leave one entry, so the refused empty search added nothing to the history.
        assertEquals(1, again.history.size());
        assertEquals("机油", again.history.get(0));
        assertEquals("历史搜索", ((TextView) again.findViewById(R.id.tv_head)).getText().toString());
    }
}
