// Stand-in for DivKit's view facade (renamed).
package facade

interface DivViewFacade
