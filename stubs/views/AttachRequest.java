// Stand-in for a library-internal request to show an overlay over a view.
package views;

public class AttachRequest {
    public Object controller;
    public Object state;
    public Object view;
}
