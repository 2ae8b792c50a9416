package refresh;

/**
 * Joins the refresh and load-more callbacks into one type without adding members.
 */
public interface RefreshLoadListener extends RefreshListener ,LoadMoreListener {

}
