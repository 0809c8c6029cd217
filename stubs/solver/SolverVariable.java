// Stand-in for constraintlayout's SolverVariable, whose goal strength vector (one entry per
// strength) is not public.
package solver;

public class SolverVariable {
    public final float[] goalStrengthVector = new float[9];
}
