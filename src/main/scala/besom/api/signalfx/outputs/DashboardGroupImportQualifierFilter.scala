/*
 * Holds one qualifier filter: an optional negation flag, a property name and its values. A derived
 * decoder builds it from output data, and two sets of extension methods map single fields out of
 * an Output of a filter or of an optional filter.
 */
package besom.api.signalfx.outputs

import besom.types.{Context, Decoder, Output}
final case class DashboardGroupImportQualifierFilter private (
  negated: Option[Boolean],
  property: String,
  values: List[String]
)
object DashboardGroupImportQualifierFilter {

  given decoder(using Context): Decoder[DashboardGroupImportQualifierFilter] =
    besom.internal.Decoder.derived[DashboardGroupImportQualifierFilter]

  given outputOps: AnyRef with {
    extension (output: Output[DashboardGroupImportQualifierFilter]) {
      def negated: Output[Option[Boolean]]     = output.map(_.negated)
      def property: Output[String]             = output.map(_.property)
      def values: Output[List[String]]         = output.map(_.values)
    }
  }

  given optionOutputOps: AnyRef with {
    extension (output: Output[Option[DashboardGroupImportQualifierFilter]]) {
      /**
       * flatMap folds a missing filter and a missing flag into one None, so negated keeps the type
       * Output[Option[Boolean]]. The other fields gain an Option layer instead.
       */
      def negated: Output[Option[Boolean]]     = output.map(_.flatMap(_.negated))
      def property: Output[Option[String]]     = output.map(_.map(_.property))
      def values: Output[Option[List[String]]] = output.map(_.map(_.values))
    }
  }
}
