// Stand-in for Luban's CompressionPredicate (top.zibin.luban): true for a path that should be compressed.
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
