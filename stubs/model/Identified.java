// Stand-in for a library-internal object that gets a random id.
package model;

public class Identified {
}
