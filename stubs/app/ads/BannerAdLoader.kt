// Stand-in for the monetization SDK's banner loader (a plain ads stand-in with no members of its own).
package app.ads

class BannerAdLoader
