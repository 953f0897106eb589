/*
 * Runs Main with argument lists and checks the captured standard output against expected text, and
 * checks which Rocker exceptions come from a missing argument, an unknown template path and a
 * failure during rendering. The "path" line in each expected output comes from the "/" + template
 * path that Main puts into the context.
 */
package somedir;

import com.fizzed.rocker.RenderingException;
import com.fizzed.rocker.TemplateBindException;
import com.fizzed.rocker.TemplateNotFoundException;

import io.vertx.core.json.JsonObject;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

public class MainTest {

    /**
     * Swaps System.out for a UTF-8 stream over a byte buffer, restoring it in finally so that a
     * throwing main leaves later tests printing to the console.
     */
    static private String run(final String... args) {
        final PrintStream out = System.out;
        final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true, StandardCharsets.UTF_8));
        try {
            Main.main(args);
        } finally {
            System.setOut(out);
        }
        return bytes.toString(StandardCharsets.UTF_8);
    }

    @Test
    public void htmlTemplateEscapesItsValues() {
        // The .html template escapes "<fox>" to "&lt;fox&gt;", while the .raw one below keeps it.
        assertEquals("Hello badger and &lt;fox&gt;\nRequest path is /somedir/TestRockerTemplate2.rocker.html\n",
            run("somedir/TestRockerTemplate2.rocker.html", "foo=badger", "bar=<fox>"));
    }

    @Test
    public void rawTemplateWritesItsValuesAsTheyAre() {
        assertEquals("\nCheerio badger and <fox>\nRequest path is /somedir/TestRockerTemplate3.rocker.raw\n",
            run("somedir/TestRockerTemplate3.rocker.raw", "foo=badger", "bar=<fox>"));
    }

    @Test
    public void baseIncludesInc() {
        assertEquals("Vert.x rules\n", run("somedir/Base.rocker.html", "foo=a", "bar=b"));
    }

    @Test
    public void incRendersItsArgument() {
        assertEquals("Vert.x rocks", run("somedir/Inc.rocker.html", "what=rocks"));
    }

    @Test
    public void errors() {
        // Leaving out "bar" makes binding fail before anything renders.
        assertThrows(TemplateBindException.class, () -> run("somedir/TestRockerTemplate2.rocker.html", "foo=badger"));
        assertThrows(TemplateNotFoundException.class, () -> run("somedir/Missing.rocker.html"));
        // Calls the template class directly with an empty JsonObject that has no "path", so the
        // failure happens during rendering and reports its source position.
        final RenderingException e = assertThrows(RenderingException.class,
            () -> TestRockerTemplate2.template(new JsonObject(), "badger", "fox").render());
        assertEquals("TestRockerTemplate2.rocker.html", e.getTemplateName());
        assertEquals(4, e.getSourceLine());
        assertEquals(17, e.getSourcePosInLine());
    }
}
