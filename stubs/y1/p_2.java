// Stand-in for the Play Billing library's fixed results; j is the service-disconnected one.
package y1;

public final class p_2 {
    public static final f_2 j = new f_2(-1);
}
