package app.state;

import F.ComposerUpdater;
import F.StatePolicies;
import F.StateValue;

public final class StateHolder implements app.state.StateSource {
    public final StateValue state;

    public StateHolder(int value) {
        // Wraps the value in StateData as observable state under the default policy.
        state = ComposerUpdater.mutableStateOf(new StateData(value), StatePolicies.DEFAULT_POLICY);
    }
}
