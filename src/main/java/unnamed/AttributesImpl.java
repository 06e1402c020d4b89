package unnamed;

import org.xml.sax.Attributes;

/** Default implementation for the Attributes interface.
 * <p>Each attribute takes five consecutive slots of the data array:
 * Namespace URI, local name, qualified name, type and value.</p> */
public class AttributesImpl implements Attributes {
   ////////////////////////////////////////////////////////////////////
   // Constructors.
   ////////////////////////////////////////////////////////////////////
   /** Construct a new, empty Attributes object. */
   public AttributesImpl () {
      // Empty lists have no array. Every lookup below stops at length 0 before touching data.
      length = 0;
      data = null;
   } // constructor()
   /** Copy an existing attribute list, which must be an AttributesImpl.
   * @param atts The existing Attributes object.
   */
   public AttributesImpl (Attributes atts) {
      if (data != null) {
         for (int i = 0; i < (length * 5); i++)
            data[i] = null;
      }
      length = 0;
      // atts must be an AttributesImpl, or the cast throws ClassCastException.
      AttributesImpl source = (AttributesImpl) atts;
      length = source.length;
      // Copying an empty source leaves data null.
      if (length > 0) {
         // Five slots per attribute. Three attributes take 15 strings, and attribute 2 occupies
         // slots 10 to 14.
         data = new String[length*5];
         for (int i = 0; i < length; i++) {
            // Slot order is URI, local name, qualified name, type, value.
            data[i*5] = source.getURI(i);
            data[i*5+1] = source.getLocalName(i);
            data[i*5+2] = source.getQName(i);
            data[i*5+3] = source.getType(i);
            data[i*5+4] = source.getValue(i);
         }
      }
   }
   ////////////////////////////////////////////////////////////////////
   // Implementation of org.xml.sax.Attributes.
   ////////////////////////////////////////////////////////////////////
   /** Return the number of attributes in the list.
   * @return The number of attributes in the list.
   * @see org.xml.sax.Attributes#getLength
   */
   public int getLength () {
      return length;
   } // getLength()
   /** Look up an attribute's Namespace URI by position.
   * @param index The attribute's position in the list.
   * @return The attribute's Namespace URI, or null if the index is out of range.
   * @see org.xml.sax.Attributes#getURI
   */
   public String getURI (int index) {
      // Out-of-range positions return null rather than throwing. Only the manipulators throw,
      // through badIndex.
      if (index >= 0 && index < length)
         return data[index * 5];
      else
         return null;
   } // getURI()
   /** Look up an attribute's local name by position.
   * @param index The attribute's position in the list.
   * @return The attribute's local name, or null if the index is out of range.
   * @see org.xml.sax.Attributes#getLocalName
   */
   public String getLocalName (int index) {
      if (index >= 0 && index < length)
         return data[index * 5 + 1];
      else
         return null;
   } // getLocalName()
   /** Look up an attribute's qualified name by position.
   * @param index The attribute's position in the list.
   * @return The attribute's qualified name, or null if the index is out of bounds.
   * @see org.xml.sax.Attributes#getQName
   */
   public String getQName (int index) {
      if (index >= 0 && index < length)
         return data[index * 5 + 2];
      else
         return null;
   } // getQName()
   /** Look up an attribute's type by position.
   * @param index The attribute's position in the list.
   * @return The attribute's type as a string, or null if the
   *         index is out of bounds.
   * @see org.xml.sax.Attributes#getType(int)
   */
   public String getType (int index) {
      if (index >= 0 && index < length)
         return data[index * 5 + 3];
      else
         return null;
   } // getType()
   /** Look up an attribute's value by position.
   * @param index The attribute's position in the list.
   * @return The attribute's value as a string, or null if the
   *         index is out of bounds.
   * @see org.xml.sax.Attributes#getValue(int)
   */
   public String getValue (int index) {
      if (index >= 0 && index < length)
         return data[index * 5 + 4];
      else
         return null;
   } // getValue()
   /** Look up the index of an attribute by Namespace name.
   * @param uri The Namespace URI.
   * @param localName The attribute's local name.
   * @return The index of the attribute, or -1 if it does not
   *         appear in the list.
   * @see org.xml.sax.Attributes#getIndex(java.lang.String, java.lang.String)
   */
   public int getIndex (String uri, String localName) {
      // i steps from one attribute's first slot to the next, and i / 5 gives the position: i = 10
      // is attribute 2. equals is called on the stored strings, so stored URIs and local names
      // must be non-null. A null argument just finds no match.
      int max = length * 5;
      for (int i = 0; i < max; i += 5) {
         if (data[i].equals(uri) && data[i+1].equals(localName))
            return i / 5;
      }
      return -1;
   } // getIndex()
   /** Look up the index of an attribute by qualified name.
   * @param qName The qualified (prefixed) name.
   * @return The index of the attribute, or -1 if it does not
   *         appear in the list.
   * @see org.xml.sax.Attributes#getIndex(java.lang.String)
   */
   public int getIndex (String qName) {
      // With duplicate qualified names, the first match wins.
      int max = length * 5;
      for (int i = 0; i < max; i += 5) {
         // Stored qualified names must be non-null, since equals is called on them.
         if (data[i+2].equals(qName))
            return i / 5;
      }
      return -1;
   } // getIndex()
   /** Look up an attribute's type by Namespace-qualified name.
   * @param uri The Namespace URI.
   * @param localName The local name.
   * @return The attribute's type as a string, or null if the
   *         attribute is not in the list.
   * @see org.xml.sax.Attributes#getType(java.lang.String, java.lang.String)
   */
   public String getType (String uri, String localName) {
      // Same scan as getIndex, returning the type at offset 3.
      int max = length * 5;
      for (int i = 0; i < max; i += 5) {
         if (data[i].equals(uri) && data[i+1].equals(localName))
            return data[i+3];
      }
      return null;
   } // getType()
   /** Look up an attribute's type by qualified name.
   * @param qName The qualified name.
   * @return The attribute's type as a string, or null if the
   *         attribute is not in the list.
   * @see org.xml.sax.Attributes#getType(java.lang.String)
   */
   public String getType (String qName) {
      // Same scan by qualified name, returning the type at offset 3.
      int max = length * 5;
      for (int i = 0; i < max; i += 5) {
         if (data[i+2].equals(qName))
            return data[i+3];
      }
      return null;
   } // getType()
   /** Look up an attribute's value by Namespace name.
   * @param uri The Namespace URI.
   * @param localName The local name of the attribute.
   * @return The attribute's value as a string, or null if no
   *         such attribute exists.
   * @see org.xml.sax.Attributes#getValue(java.lang.String, java.lang.String)
   */
   public String getValue (String uri, String localName) {
      // Same scan as getIndex, returning the value at offset 4.
      int max = length * 5;
      for (int i = 0; i < max; i += 5) {
         if (data[i].equals(uri) && data[i+1].equals(localName))
            return data[i+4];
      }
      return null;
   } // getValue()
   /** Look up an attribute's value by qualified name.
   * @param qName The qualified name.
   * @return The attribute's value as a string, or null if no
   *         such attribute exists.
   * @see org.xml.sax.Attributes#getValue(java.lang.String)
   */
   public String getValue (String qName) {
      // Same scan by qualified name, returning the value at offset 4.
      int max = length * 5;
      for (int i = 0; i < max; i += 5) {
         if (data[i+2].equals(qName))
            return data[i+4];
      }
      return null;
   } // getValue()
   ////////////////////////////////////////////////////////////////////
   // Manipulators.
   ////////////////////////////////////////////////////////////////////
   /** Remove an attribute from the list.
   * @param index The index of the attribute (zero-based).
   */
   public void removeAttribute (int index) {
      // Later attributes shift down five slots. For example, removing 0 of 3 moves slots 5 to 14
      // to 0 to 9.
      if (index >= 0 && index < length) {
         // Removing the last attribute needs no shift.
         if (index < length - 1)
            System.arraycopy(data, (index+1)*5, data, index*5, (length-index-1)*5);
         // Nulls the five slots that were freed at the end. Earlier entries keep their relative
         // order.
         index = (length - 1) * 5;
         data[index++] = null;
         data[index++] = null;
         data[index++] = null;
         data[index++] = null;
         data[index] = null;
         length--;
      } else {
         badIndex(index);
      }
   } // removeAttribute()
   /** Set the value of a specific attribute.
   * @param index The index of the attribute (zero-based).
   * @param value The attribute's new value.
   */
   public void setValue (int index, String value) {
      // Only existing positions may be changed. Any other index throws.
      if (index >= 0 && index < length)
         data[index*5+4] = value;
      else
         badIndex(index);
   } // setValue()
   ////////////////////////////////////////////////////////////////////
   // Internal state.
   ////////////////////////////////////////////////////////////////////
   public int length;
   /**
    * The first length * 5 slots are in use.
    */
   public String data [];
   ////////////////////////////////////////////////////////////////////
   // Internal methods.
   ////////////////////////////////////////////////////////////////////
   /** Report a bad array index in a manipulator.
   * @param index The index to report.
   * @exception java.lang.ArrayIndexOutOfBoundsException Always.
   */
   public final void badIndex (int index)
   throws ArrayIndexOutOfBoundsException {
      // Always throws. A normal return never happens.
      String msg =
         "Attempt to modify attribute at illegal index: " + index;
      throw new ArrayIndexOutOfBoundsException(msg);
   } // badIndex()
} // class AttributesImpl
// end of AttributesImpl.java
