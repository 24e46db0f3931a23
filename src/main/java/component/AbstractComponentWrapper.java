/*
 * Empty generic base over a component type C and two further type parameters, S and D.
 */
package component;

public abstract class AbstractComponentWrapper<C extends IComponent<?, ?>, S, D> {
}
