/*
 * Runs a few library calls in turn on fixed, hand-made inputs and prints each result to standard
 * output. No state passes between the blocks, so each can be edited or removed on its own.
 */
package unnamed.example;

import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import kotlin.jvm.functions.Function1;
import unnamed.CacheKey;
import unnamed.CachePolicy;
import unnamed.CharArrayValue;
import unnamed.ComponentRenderer;
import unnamed.DeviceInfo;
import unnamed.DualFunction1;
import unnamed.EncodingOutput;
import unnamed.Scope;
import unnamed.Segment;
import unnamed.UiComposerImpl;

/**
 * Calls a few of the library's jobs on made-up input and prints what they return.
 */
public final class Example {
    public static void main(String[] args) throws Exception {
        // A second key built from the same four arguments lets equals and hashCode be checked side
        // by side.
        CacheKey key = new CacheKey("avatar", null, true, CachePolicy.DISK);
        System.out.println("equal cache keys: " + key.equals(new CacheKey("avatar", null, true, CachePolicy.DISK))
                + ", hash " + key.hashCode());

        ByteArrayOutputStream der = new ByteArrayOutputStream();
        // The encoding is written into der through an EncodingOutput; the bytes printed next are
        // whatever it wrote.
        new CharArrayValue("Hi!".toCharArray()).encode(new EncodingOutput(der), true);
        System.out.println("BMPString of \"Hi!\": " + Arrays.toString(der.toByteArray()));

        Segment source = new Segment();
        source.limit = 5;
        System.arraycopy("hello".getBytes(), 0, source.data, 0, 5);
        Segment sink = new Segment();
        // Only 3 of the source's 5 bytes are asked for; the printout reads the sink between pos
        // and limit, and the count the source still holds.
        source.writeTo(sink, 3);
        System.out.println("moved to sink: " + new String(sink.data, sink.pos, sink.limit - sink.pos)
                + ", left in source: " + (source.limit - source.pos));

        Function1<Object, Object> greet = name -> { System.out.println("first saw " + name); return null; };
        Function1<Object, Object> shout = name -> { System.out.println("second saw " + name); return null; };
        System.out.println("dual function returned " + new DualFunction1(greet, shout, 0).invoke("Ada"));

        UiComposerImpl composer = new UiComposerImpl();
        composer.compose(c -> ComponentRenderer.textRenderer.invoke(new Scope() { }, new expo.modules.ui.TextProps(), c, 0));
        System.out.println("composed: " + composer.root.children);

        // 8L << 30 is 8589934592 and 128L << 30 is 137438953472.
        System.out.println(new DeviceInfo(2, "Pixel", 8, 8L << 30, 128L << 30, false, 1, "Google", "HIGH"));
    }
}
