/*
 * Builds documents from HTML strings. parseDocument runs the tree builder over a whole document,
 * while parseFragment makes a shell html, head and body document, parses the fragment as if it sat
 * inside that body, and moves the resulting nodes into it. In fragment mode the quirks mode, the
 * tokeniser's starting state and the enclosing form are all taken from the context element and
 * must be set before runParser.
 */
package unnamed;

import java.io.StringReader;

public class HtmlParser {
    public static Document parseDocument(String html) {
        String baseUri = "";
        TreeBuilder htmlTreeBuilder = new HtmlTreeBuilder();
        androidx.navigation.Parser parser = new androidx.navigation.Parser(htmlTreeBuilder);
        return htmlTreeBuilder.parse(new StringReader(html), baseUri, parser);
    }

    public static Document parseFragment(String htmlFragment) {
        Document doc = new Document("");
        doc.parser = doc.parser;
        Element html = doc.appendElement("html");
        html.appendElement("head");
        html.appendElement("body");
        // The body found here is the one just appended, and it becomes the context element for the
        // fragment.
        Element body = doc.body();

        HtmlTreeBuilder htmlTreeBuilder = new HtmlTreeBuilder();
        androidx.navigation.Parser parser = new androidx.navigation.Parser(htmlTreeBuilder);
        htmlTreeBuilder.state = HtmlTreeBuilderState.Initial;
        String baseUri = "";
        htmlTreeBuilder.initialiseParse(new StringReader(htmlFragment), baseUri, parser);
        // fragment parsing - the context element is the body of our "shell document"
        Element contextElement = body;
        htmlTreeBuilder.contextElement = contextElement;
        htmlTreeBuilder.fragmentParsing = true;

        Element rootNodeOfFragment = null;

        if (contextElement != null) {
            if (contextElement.ownerDocument() != null) // quirks mode if document is in quirks
                htmlTreeBuilder.doc.quirksMode = contextElement.ownerDocument().quirksMode;

            // initialise the tokeniser state:
            String contextTag = contextElement.tag.normalName;
            // The tokeniser starts in the state the context tag's content would use: title and
            // textarea give RCDATA, the raw-text tags give RAWTEXT, script gives script data, and
            // every other tag, body included, gives plain data.
            if (StringUtil.in(contextTag, "title", "textarea"))
                htmlTreeBuilder.tokeniser.state = TokeniserState.Rcdata;
            else if (StringUtil.in(contextTag, "iframe", "noembed", "noframes", "style", "xmp"))
                htmlTreeBuilder.tokeniser.state = TokeniserState.Rawtext;
            else if (contextTag.equals("script"))
                htmlTreeBuilder.tokeniser.state = TokeniserState.ScriptData;
            else if (contextTag.equals("noscript"))
                htmlTreeBuilder.tokeniser.state = TokeniserState.Data;
            else if (contextTag.equals("plaintext"))
                htmlTreeBuilder.tokeniser.state = TokeniserState.Data;
            else
                htmlTreeBuilder.tokeniser.state = TokeniserState.Data; // default to Data for other unknown element types

            // A synthetic html root is added to the builder's document and pushed onto its
            // open-element stack before the insertion mode is reset, so parsed nodes are collected
            // under it.
            rootNodeOfFragment = new Element(Tag.valueOf("html", htmlTreeBuilder.settings), baseUri, null);
            htmlTreeBuilder.doc.appendChild(rootNodeOfFragment);
            htmlTreeBuilder.stack.add(rootNodeOfFragment);
            htmlTreeBuilder.resetInsertionMode();

            // use the nearest form among the context element and its ancestors
            Elements ancestors = new Elements();
            Element.accumulateParents(contextElement, ancestors);
            // Putting the context element at index 0 makes it checked before any of its ancestors.
            ancestors.add(0, contextElement);
            for (Element el : ancestors) {
                if (el instanceof FormElement) {
                    htmlTreeBuilder.formElement = (FormElement) el;
                    break;
                }
            }
        }

        htmlTreeBuilder.runParser();

        // move the parsed nodes into the body of the shell document
        Node[] nodes = (contextElement != null ? rootNodeOfFragment.childNodes() : htmlTreeBuilder.doc.childNodes()).toArray(new Node[0]);

        // Nodes are detached from the last one down, which keeps the lower indices in place while
        // removing; index 0 is left out of this loop.
        for (int i = nodes.length - 1; i > 0; i-- )
            nodes[i].remove();

        // Appending in array order keeps the fragment's node order inside the body.
        for (Node node : nodes)
            contextElement.appendChild(node);

        // The shell document is returned, not the builder's own document, so the fragment's nodes
        // sit inside its body.
        return doc;
    }
}
