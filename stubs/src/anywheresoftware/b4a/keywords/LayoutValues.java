// Stand-in for the B4A runtime's LayoutValues: the size and scale a layout is loaded with
// (handed to the designer scripts, which do not read it).
package anywheresoftware.b4a.keywords;

public class LayoutValues {
    public int Width;
    public int Height;
    public float Scale;
}
