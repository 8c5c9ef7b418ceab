/*
 * Superclass of the other components in this package; it only passes the context on to
 * PubCompBase.
 */
package tortetro.wiwo.components;

import and.myportal.component.PubCompBase;

import com.webobjects.appserver.WOContext;

public class BaseComp extends PubCompBase  {

  public BaseComp(WOContext context)  {
    super(context);
  }

}
