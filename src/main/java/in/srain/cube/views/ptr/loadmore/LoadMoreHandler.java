package in.srain.cube.views.ptr.loadmore;

/**
 * Called when the list inside a load-more container has been scrolled to its last row.
 */
public interface LoadMoreHandler {

	public void onLoadMore(LoadMoreContainer loadMoreContainer);
}
