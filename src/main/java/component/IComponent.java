package component;

/**
 * The life cycle of a component: S is the type of its state, D that of its initial data.
 */
public interface IComponent<S, D> {

	boolean initialize(D data);

	boolean loadState(S data);

	S getState();

	String getVersion();
}
