/*
 * Models one variable override from a dashboard group: a required property name plus two optional
 * string lists, decoded from provider data and read through extension methods on an Output or an
 * Output of Option.
 */
package besom.api.signalfx.outputs

import besom.types.Output
final case class DashboardGroupDashboardVariableOverride private(
    property: String,
    values: Option[List[String]],
    valuesSuggesteds: Option[List[String]]
)
object DashboardGroupDashboardVariableOverride:
  /**
   * Because this given takes a Context, it is rebuilt each time it is summoned.
   */
  given decoder(using besom.types.Context): besom.types.Decoder[DashboardGroupDashboardVariableOverride] =
    besom.internal.Decoder.derived[DashboardGroupDashboardVariableOverride]

  given outputOps: {} with
    extension (output: Output[DashboardGroupDashboardVariableOverride])
      def property: Output[String] = output.map(_.property)
      def values: Output[Option[List[String]]] = output.map(_.values)
      def valuesSuggesteds: Output[Option[List[String]]] = output.map(_.valuesSuggesteds)
    end extension

  given optionOutputOps: {} with
    extension (output: Output[Option[DashboardGroupDashboardVariableOverride]])
      def property: Output[Option[String]] = output.map(_.map(_.property))
      /**
       * flatMap merges an absent override and an absent list into one None.
       */
      def values: Output[Option[List[String]]] = output.map(_.flatMap(_.values))
      def valuesSuggesteds: Output[Option[List[String]]] = output.map(_.flatMap(_.valuesSuggesteds))
    end extension
end DashboardGroupDashboardVariableOverride
