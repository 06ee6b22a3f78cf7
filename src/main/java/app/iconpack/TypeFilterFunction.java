/*
 * Shared one-argument callback that removes the ServerConfig key from a NodeState's excluded types
 * and returns Unit.
 */
package app.iconpack;

import java.util.Collection;
import kotlin.Unit;

public final class TypeFilterFunction extends Lambda implements Callback {
	public static final TypeFilterFunction INSTANCE = new TypeFilterFunction();

	public TypeFilterFunction() {
		super(1);
	}

	@Override
	public final Object invoke(final Object obj) {
		var state = (NodeState) obj;
		// The field is reassigned to the collection returned by CollectionUtils.without.
		state.excludedTypes = CollectionUtils.without((Collection) state.excludedTypes,
				ClassNameUtils.keyOf(ServerConfig.class));
		return Unit.INSTANCE;
	}
}
