/*
 * HtmlTagSchema variant that, once the base constructor has filled elementTypes, sets to null the
 * stored values of iframe's frameborder and scrolling, a's shape, and br's clear.
 */
package unnamed;

public final class HtmlAttributeStripper extends HtmlTagSchema
{
	public HtmlAttributeStripper()
	{
		super();

		var iframe = (HtmlElementType) elementTypes.get("iframe".toLowerCase());

		iframe.attributes.setValueAt(iframe.attributes.getIndex("frameborder"), null);
		iframe.attributes.setValueAt(iframe.attributes.getIndex("scrolling"), null);

		var anchor = (HtmlElementType) elementTypes.get("a".toLowerCase());

		anchor.attributes.setValueAt(anchor.attributes.getIndex("shape"), null);

		var br = (HtmlElementType) elementTypes.get("br".toLowerCase());

		br.attributes.setValueAt(br.attributes.getIndex("clear"), null);
	}
}
