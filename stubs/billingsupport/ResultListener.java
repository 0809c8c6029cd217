// Stand-in for a Play Billing internal listener.
package billingsupport;

public interface ResultListener {
}
