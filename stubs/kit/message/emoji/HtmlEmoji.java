// Stand-in for kit.message.emoji.HtmlEmoji (a message kit's emoji converter, not served), with only the member the
// live SDK calls: parse returns the text unchanged.
package kit.message.emoji;

public class HtmlEmoji {
    public static String parse(String src) {
        return src;
    }
}
