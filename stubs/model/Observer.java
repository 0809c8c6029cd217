// Stand-in for lottie's keyframes wrapper interface: the keyframes and whether they are trivial.
package model;

import java.util.List;

public interface Observer {
    List getKeyframes();

    boolean isTrivial();
}
