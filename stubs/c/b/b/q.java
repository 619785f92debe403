// Stand-in for the HTTP library's obfuscated response class: only its two listener interfaces.
package c.b.b;

public class q {
    public interface a_2 {
    }

    public interface b_2<T> {
    }
}
