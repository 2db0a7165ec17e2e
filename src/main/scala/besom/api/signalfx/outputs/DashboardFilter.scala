/*
 * Describes a dashboard filter read back from the provider, and lets code reach each of its fields
 * while the filter is still wrapped in an Output, whether that Output holds a plain or an optional
 * filter. Each accessor maps over the Output and never unwraps it.
 */
package besom.api.signalfx.outputs

final case class DashboardFilter private (
    applyIfExist: Option[Boolean],
    negated: Option[Boolean],
    property: String,
    values: List[String]
)

object DashboardFilter {
    /**
     * Derived from the case class's field layout, and usable only where a Context is in scope.
     */
    given decoder(using besom.types.Context): besom.types.Decoder[DashboardFilter] =
        besom.internal.Decoder.derived[DashboardFilter]

    given outputOps: {} with {
        extension (output: besom.types.Output[DashboardFilter]) {
            def applyIfExist: besom.types.Output[Option[Boolean]] = output.map(_.applyIfExist)
            def negated: besom.types.Output[Option[Boolean]] = output.map(_.negated)
            def property: besom.types.Output[String] = output.map(_.property)
            def values: besom.types.Output[List[String]] = output.map(_.values)
        }
    }

    given optionOutputOps: {} with {
        extension (output: besom.types.Output[Option[DashboardFilter]]) {
            /**
             * flatMap merges a missing filter and a missing field into one None. For example, None
             * and Some(filter with applyIfExist = None) both yield None.
             */
            def applyIfExist: besom.types.Output[Option[Boolean]] = output.map(_.flatMap(_.applyIfExist))
            def negated: besom.types.Output[Option[Boolean]] = output.map(_.flatMap(_.negated))
            /**
             * The property field is required, so map only lifts it into an Option: Some(filter)
             * yields Some(property).
             */
            def property: besom.types.Output[Option[String]] = output.map(_.map(_.property))
            def values: besom.types.Output[Option[List[String]]] = output.map(_.map(_.values))
        }
    }
}
