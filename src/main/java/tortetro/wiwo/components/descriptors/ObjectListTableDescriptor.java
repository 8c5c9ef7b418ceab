/*
 * Holds the column attribute keys, header labels and action descriptors for an object list table,
 * each as an array paired with a current index. A caller sets an index, then reads the matching
 * single-item accessor (getAttribute2Display, getHeaderLabel or getCurrentAction); the count
 * methods give the loop bounds for each index.
 */
package tortetro.wiwo.components.descriptors;

public class ObjectListTableDescriptor {
  /** @TypeInfo String */
  private String[] attributes2Display;
  /**
   * Starts at 0 and is never range-checked, so an index at or past attributes2DisplayCount makes
   * getAttribute2Display throw ArrayIndexOutOfBoundsException; the other two indexes behave the
   * same way.
   */
  private int currentAttribute2DisplayIdx;
  private String[] headerLabels;
  private int currentHeaderLabelIdx;
	private IActionDescriptor[] actions;
  private int currentActionIdx;
  
  /**
   * Keeps the given arrays without copying. The three arrays need not be the same length, and a
   * null array makes its count and item methods throw NullPointerException.
   */
  public ObjectListTableDescriptor(String[] anAttributes,String[] aHeaders,IActionDescriptor[] anActions) {
    attributes2Display=anAttributes;
    headerLabels=aHeaders;
    actions=anActions;
  }
  
  public void setAttributes2Display(String[] aValue) {
    attributes2Display=aValue;
  }
  public String[] getAttributes2Display() {
    System.out.println("Returning attributes for list table"); 
    return attributes2Display;
  }
  public String getAttribute2Display() {
    return attributes2Display[currentAttribute2DisplayIdx];
  }
  public int attributes2DisplayCount() {
    return attributes2Display.length;
  }
  public void setCurrentAttribute2DisplayIdx(int aValue) {
    currentAttribute2DisplayIdx=aValue;
  }
  public int getCurrentAttribute2DisplayIdx() {
    return currentAttribute2DisplayIdx;
  }

  public void setHeaderLabels(String[] aValue) {
    headerLabels=aValue;
  }
  public String[] getHeaderLabels() {
    System.out.println("Returning headers for list table"); 
    return headerLabels; 
  }
  public void setCurrentHeaderLabelIdx(int aValue) {
    currentHeaderLabelIdx=aValue;
  }
  public int getCurrentHeaderLabelIdx() {
    return currentHeaderLabelIdx;
  }
  public String getHeaderLabel() {
    return headerLabels[currentHeaderLabelIdx];
  }
  public int headerLabelCount() {
    return headerLabels.length;
  }

  public void setActions(IActionDescriptor[] aValue) {
    actions=aValue;
  }
  public IActionDescriptor[] getActions() {
    System.out.println("Returning actions for list table");       
    return actions;
  }
  public void setCurrentActionIdx(int aValue) {
    currentActionIdx=aValue;
  }
  public int getCurrentActionIdx() {
    return currentActionIdx;
  }
  public IActionDescriptor getCurrentAction() {
    return actions[currentActionIdx];
  }
  public int actionCount() {
    return actions.length;
  }
  
}
