/*
 * Models a page template whose output is the nested Inc template filled with "rules" followed by a
 * newline, giving "Vert.x rules\n". Callers build a model with template(context, foo, bar) or the
 * fluent setters. Rendering goes through buildTemplate, which copies the three values into a
 * Template whose __doRender writes the output. Static text is kept as string constants in
 * PlainText and turned once into UTF-8 byte arrays when Template is initialized.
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
public class Base extends DefaultRockerModel {

    static public ContentType getContentType() {
        return (ContentType.HTML);
    }

    static public String getTemplateName() {
        return ("Base.rocker.html");
    }

    static public String getTemplatePackageName() {
        return ("somedir");
    }

    static public String getHeaderHash() {
        return ("-853022680");
    }

    /**
     * The names are in the same order as the parameters of template.
     */
    static public String[] getArgumentNames() {
        return (new String[]{"context", "foo", "bar"});
    }

    private JsonObject context;
    private String foo;
    private String bar;

    /**
     * Each setter returns this so calls can be chained, as template does.
     */
    public Base context(final JsonObject context) {
        this.context = context;
        return this;
    }

    public JsonObject context() {
        return this.context;
    }

    public Base foo(final String foo) {
        this.foo = foo;
        return this;
    }

    public String foo() {
        return this.foo;
    }

    public Base bar(final String bar) {
        this.bar = bar;
        return this;
    }

    public String bar() {
        return this.bar;
    }

    static public Base template(final JsonObject context, final String foo, final String bar) {
        return new Base().context(context).foo(foo).bar(bar);
    }

    @Override
    protected DefaultRockerTemplate buildTemplate() throws RenderingException {
        return new Template(this);
    }

    /**
     * Values are copied from the model in the constructor, so setter calls made on the model after
     * a Template is built do not change that Template's output.
     */
    static public class Template extends DefaultRockerTemplate {

        final protected JsonObject context;
        final protected String foo;
        final protected String bar;

        public Template(final Base model) {
            super(model);
            this.__internal.setCharset("UTF-8");
            this.__internal.setContentType(Base.getContentType());
            this.__internal.setTemplateName(Base.getTemplateName());
            this.__internal.setTemplatePackageName(Base.getTemplatePackageName());
            this.context = model.context();
            this.foo = model.foo();
            this.bar = model.bar();
        }

        @Override
        protected void __doRender() throws IOException, RenderingException {
            // Records the template line and column before each step so that rendering errors can
            // point at the source position.
            this.__internal.aboutToExecutePosInTemplate(3, 1);
            // Renders the Inc model inline into the same output.
            this.__internal.renderValue(Inc.template("rules"), false);
            this.__internal.aboutToExecutePosInTemplate(3, 31);
            this.__internal.writeValue(PLAIN_TEXT_0_0); // "\n"
        }

        //
        // plain text
        //
        private static final byte[] PLAIN_TEXT_0_0;

        static {
            final Class<?> cls = Base.class;
            // The class name must match the binary name of the nested PlainText class, and the
            // charset must match the one set in the constructor.
            final PlainTextUnloadedClassLoader loader = PlainTextUnloadedClassLoader.tryLoad(cls.getClassLoader(), cls.getName() + "$PlainText", "UTF-8");
            PLAIN_TEXT_0_0 = loader.tryGet("PLAIN_TEXT_0_0");
        }
    }

    private static class PlainText {

        private static final String PLAIN_TEXT_0_0 = "\n";
    }
}
