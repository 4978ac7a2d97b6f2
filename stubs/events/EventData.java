// Stand-in for the argument type of the abstract side of the R8-merged SharedHelpers (library unknown; nothing extends it).
package events;

public class EventData {
}
