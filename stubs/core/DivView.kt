// Stand-in for DivKit's view (renamed): a view facade.
package core

import facade.DivViewFacade

open class DivView : DivViewFacade
