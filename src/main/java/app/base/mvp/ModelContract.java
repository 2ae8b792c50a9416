package app.base.mvp;

/**
 * Marker for the model side of an MVP contract: the data source a presenter reads from.
 */
public interface ModelContract {

}
