// Stand-in for the data transport's payload encoding, named by a string.
package encoding;

public final class PayloadEncoding {
    public final String name;

    public PayloadEncoding(String name) {
        this.name = name;
    }
}
