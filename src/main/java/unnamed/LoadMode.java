package unnamed;

public enum LoadMode
{
    DEFAULT
}
