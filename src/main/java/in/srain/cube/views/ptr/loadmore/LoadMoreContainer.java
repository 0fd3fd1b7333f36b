package in.srain.cube.views.ptr.loadmore;

/**
 * A view that asks its handler for the next page when its list reaches the end.
 */
public interface LoadMoreContainer {

	public void setHasMore(boolean hasMore);

	public void setLoadMoreHandler(LoadMoreHandler handler);
}
