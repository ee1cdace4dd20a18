// Stand-in for the networking client's request priority (not served), under its shrunk name.
package b.b.b;

public enum i {
    MEDIUM, HIGH
}
