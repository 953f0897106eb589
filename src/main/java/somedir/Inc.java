/*
 * Models a small HTML template that writes the fixed text "Vert.x " and then the value of what, so
 * what = "rules" yields "Vert.x rules". The single value is set through template or the fluent
 * setter, copied into Template by buildTemplate, and written by __doRender in the order shown.
 */
package somedir;

import com.fizzed.rocker.ContentType;
import com.fizzed.rocker.RenderingException;
import com.fizzed.rocker.runtime.DefaultRockerModel;
import com.fizzed.rocker.runtime.DefaultRockerTemplate;
import com.fizzed.rocker.runtime.PlainTextUnloadedClassLoader;

import java.io.IOException;

@SuppressWarnings("unused")
public class Inc extends DefaultRockerModel {

    static public ContentType getContentType() {
        return (ContentType.HTML);
    }

    static public String getTemplateName() {
        return ("Inc.rocker.html");
    }

    static public String getTemplatePackageName() {
        return ("somedir");
    }

    static public String getHeaderHash() {
        return ("2020078392");
    }

    static public String[] getArgumentNames() {
        return (new String[]{"what"});
    }

    private String what;

    public Inc what(final String what) {
        this.what = what;
        return this;
    }

    public String what() {
        return this.what;
    }

    static public Inc template(final String what) {
        return new Inc().what(what);
    }

    @Override
    protected DefaultRockerTemplate buildTemplate() throws RenderingException {
        return new Template(this);
    }

    static public class Template extends DefaultRockerTemplate {

        /**
         * Holds the model's value as it was when this Template was built.
         */
        final protected String what;

        public Template(final Inc model) {
            super(model);
            this.__internal.setCharset("UTF-8");
            this.__internal.setContentType(Inc.getContentType());
            this.__internal.setTemplateName(Inc.getTemplateName());
            this.__internal.setTemplatePackageName(Inc.getTemplatePackageName());
            this.what = model.what();
        }

        @Override
        protected void __doRender() throws IOException, RenderingException {
            this.__internal.aboutToExecutePosInTemplate(1, 20);
            this.__internal.writeValue(PLAIN_TEXT_0_0); // "Vert.x "
            this.__internal.aboutToExecutePosInTemplate(2, 8);
            // Because the content type is HTML, the string is escaped for HTML before it is
            // written.
            this.__internal.renderValue(what, false);
        }

        //
        // plain text
        //
        private static final byte[] PLAIN_TEXT_0_0;

        static {
            final Class<?> cls = Inc.class;
            final PlainTextUnloadedClassLoader loader = PlainTextUnloadedClassLoader.tryLoad(cls.getClassLoader(), cls.getName() + "$PlainText", "UTF-8");
            // The key passed to tryGet must equal the field name in PlainText, so renaming one
            // without the other breaks the lookup.
            PLAIN_TEXT_0_0 = loader.tryGet("PLAIN_TEXT_0_0");
        }
    }

    private static class PlainText {

        /**
         * The trailing space separates the fixed text from the rendered value.
         */
        private static final String PLAIN_TEXT_0_0 = "Vert.x ";
    }
}
