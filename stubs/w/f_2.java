// Stand-in for constraintlayout's SolverVariable, whose goal strength vector (D, one entry per
// strength) is not public.
package w;

public class f_2 {
    public final float[] D = new float[9];
}
