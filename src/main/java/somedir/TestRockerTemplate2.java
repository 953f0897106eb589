/*
 * Models an HTML template that greets two names and reports a request path taken from a Vert.x
 * JsonObject. With foo = "a", bar = "b" and a context whose "path" is "/x", rendering writes
 * "Hello a and b", a newline, "Request path is /x" and a final newline. Values enter through
 * template or the fluent setters and are copied into Template by buildTemplate. __doRender then
 * interleaves four static text chunks with three rendered values in a fixed order. The static
 * chunks are stored as strings in PlainText and converted once to UTF-8 bytes when Template is
 * initialized.
 */
package somedir;

import com.fizzed.rocker.ContentType;
import com.fizzed.rocker.RenderingException;
import com.fizzed.rocker.runtime.DefaultRockerModel;
import com.fizzed.rocker.runtime.DefaultRockerTemplate;
import com.fizzed.rocker.runtime.PlainTextUnloadedClassLoader;

import io.vertx.core.json.JsonObject;

import java.io.IOException;

@SuppressWarnings("unused")
public class TestRockerTemplate2 extends DefaultRockerModel {

    static public ContentType getContentType() {
        return (ContentType.HTML);
    }

    static public String getTemplateName() {
        return ("TestRockerTemplate2.rocker.html");
    }

    static public String getTemplatePackageName() {
        return ("somedir");
    }

    static public String getHeaderHash() {
        return ("-853022680");
    }

    static public String[] getArgumentNames() {
        return (new String[]{"context", "foo", "bar"});
    }

    /**
     * Holds request data; rendering reads its "path" entry, so it must be set before rendering.
     */
    private JsonObject context;
    private String foo;
    private String bar;

    public TestRockerTemplate2 context(final JsonObject context) {
        this.context = context;
        return this;
    }

    public JsonObject context() {
        return this.context;
    }

    public TestRockerTemplate2 foo(final String foo) {
        this.foo = foo;
        return this;
    }

    public String foo() {
        return this.foo;
    }

    public TestRockerTemplate2 bar(final String bar) {
        this.bar = bar;
        return this;
    }

    public String bar() {
        return this.bar;
    }

    /**
     * Parameter order matches getArgumentNames, and any argument passed as null stays null in the
     * model.
     */
    static public TestRockerTemplate2 template(final JsonObject context, final String foo, final String bar) {
        return new TestRockerTemplate2().context(context).foo(foo).bar(bar);
    }

    @Override
    protected DefaultRockerTemplate buildTemplate() throws RenderingException {
        return new Template(this);
    }

    static public class Template extends DefaultRockerTemplate {

        final protected JsonObject context;
        final protected String foo;
        final protected String bar;

        public Template(final TestRockerTemplate2 model) {
            super(model);
            this.__internal.setCharset("UTF-8");
            this.__internal.setContentType(TestRockerTemplate2.getContentType());
            this.__internal.setTemplateName(TestRockerTemplate2.getTemplateName());
            this.__internal.setTemplatePackageName(TestRockerTemplate2.getTemplatePackageName());
            this.context = model.context();
            this.foo = model.foo();
            this.bar = model.bar();
        }

        @Override
        protected void __doRender() throws IOException, RenderingException {
            // The position pair is recorded before every write so that an error raised by the
            // following step can be reported against that template line and column.
            this.__internal.aboutToExecutePosInTemplate(2, 51);
            this.__internal.writeValue(PLAIN_TEXT_0_0); // "Hello "
            this.__internal.aboutToExecutePosInTemplate(3, 7);
            this.__internal.renderValue(foo, false);
            this.__internal.aboutToExecutePosInTemplate(3, 11);
            this.__internal.writeValue(PLAIN_TEXT_1_0); // " and "
            this.__internal.aboutToExecutePosInTemplate(3, 16);
            this.__internal.renderValue(bar, false);
            this.__internal.aboutToExecutePosInTemplate(3, 20);
            this.__internal.writeValue(PLAIN_TEXT_2_0); // "\nRequest path is "
            this.__internal.aboutToExecutePosInTemplate(4, 17);
            // A null context throws NullPointerException here, and getString returns null when the
            // "path" key is absent.
            this.__internal.renderValue(context.getString("path"), false);
            this.__internal.aboutToExecutePosInTemplate(4, 43);
            this.__internal.writeValue(PLAIN_TEXT_3_0); // "\n"
        }

        //
        // plain text
        //
        private static final byte[] PLAIN_TEXT_0_0;
        private static final byte[] PLAIN_TEXT_1_0;
        private static final byte[] PLAIN_TEXT_2_0;
        private static final byte[] PLAIN_TEXT_3_0;

        static {
            final Class<?> cls = TestRockerTemplate2.class;
            // Loads the constants from the nested PlainText class by its binary name, and each
            // tryGet key must equal a field name there.
            final PlainTextUnloadedClassLoader loader = PlainTextUnloadedClassLoader.tryLoad(cls.getClassLoader(), cls.getName() + "$PlainText", "UTF-8");
            PLAIN_TEXT_0_0 = loader.tryGet("PLAIN_TEXT_0_0");
            PLAIN_TEXT_1_0 = loader.tryGet("PLAIN_TEXT_1_0");
            PLAIN_TEXT_2_0 = loader.tryGet("PLAIN_TEXT_2_0");
            PLAIN_TEXT_3_0 = loader.tryGet("PLAIN_TEXT_3_0");
        }
    }

    private static class PlainText {

        private static final String PLAIN_TEXT_0_0 = "Hello ";
        private static final String PLAIN_TEXT_1_0 = " and ";
        /**
         * Begins with a newline so the path report appears on its own line after the greeting.
         */
        private static final String PLAIN_TEXT_2_0 = "\nRequest path is ";
        private static final String PLAIN_TEXT_3_0 = "\n";
    }

}
