// Stand-in for ConstraintLayout-solver's LinearSystem (variables and equalities), used by app.util.ReflectionHelper.
package solver;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Only fixed equalities: each variable belongs to one object (an anchor) and addEquality fixes its
 * value.
 */
public final class EquationSystem {
    private final Map<Object, Variable> variables = new IdentityHashMap<>();

    /** The anchor's variable, made on first use. */
    public Variable createVariable(Object anchor) {
        Variable variable = variables.get(anchor);
        if (variable == null) {
            variable = new Variable(variables.size());
            variables.put(anchor, variable);
        }
        return variable;
    }

    /** variable = value. */
    public void addEquality(Variable variable, int value) {
        variable.computedValue = value;
        variable.fixed = true;
    }

    public int getVariableCount() {
        return variables.size();
    }

    public static final class Variable {
        public final int id;
        public int computedValue;
        public boolean fixed;

        Variable(int id) {
            this.id = id;
        }

        @Override
        public String toString() {
            return "v" + id + (fixed ? "=" + computedValue : "");
        }
    }
}
