// Stand-in for the SDK's ad-revenue sink marker interface (R8-renamed).
package n5

interface AdRevenueSink
