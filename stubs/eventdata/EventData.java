// Stand-in for a library-internal event payload.
package eventdata;

public class EventData {
}
