/*
 * An action type with no body of its own; BaseAction supplies its behavior.
 */
package app.state;

import action.BaseAction;

public final class SaveStateAction extends BaseAction<Object> {
}
