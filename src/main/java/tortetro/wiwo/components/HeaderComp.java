/*
 * Header component with no logic of its own beyond BaseComp.
 */
package tortetro.wiwo.components;

import com.webobjects.appserver.WOContext;

public class HeaderComp extends BaseComp  {

  public HeaderComp(WOContext context)  {
    super(context);
  }

}
