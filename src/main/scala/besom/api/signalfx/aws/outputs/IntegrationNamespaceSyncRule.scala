/*
 * Holds one namespace sync rule decoded from provider output, and lets callers read each field
 * straight from an Output of a rule, or of an optional rule, without mapping by hand.
 */
package besom.api.signalfx.aws.outputs

/**
 * Because the constructor is private, code outside the companion gets values by decoding rather
 * than building them.
 */
final case class IntegrationNamespaceSyncRule private(
  defaultAction: Option[String],
  filterAction: Option[String],
  filterSource: Option[String],
  namespace: String
)

object IntegrationNamespaceSyncRule:
  /**
   * The decoder is derived from the case class fields and can only be summoned where a Context is
   * given.
   */
  given decoder(using
    besom.types.Context
  ): besom.types.Decoder[IntegrationNamespaceSyncRule] = besom.internal.Decoder.derived[IntegrationNamespaceSyncRule]

  given outputOps: {} with
    extension (output: besom.types.Output[IntegrationNamespaceSyncRule])
      def defaultAction: besom.types.Output[Option[String]] = output.map(_.defaultAction)
      def filterAction: besom.types.Output[Option[String]] = output.map(_.filterAction)
      def filterSource: besom.types.Output[Option[String]] = output.map(_.filterSource)
      def namespace: besom.types.Output[String] = output.map(_.namespace)

  given optionOutputOps: {} with
    extension (output: besom.types.Output[Option[IntegrationNamespaceSyncRule]])
      /**
       * flatMap merges both absences, so a missing rule and a missing field each give None.
       */
      def defaultAction: besom.types.Output[Option[String]] = output.map(_.flatMap(_.defaultAction))
      def filterAction: besom.types.Output[Option[String]] = output.map(_.flatMap(_.filterAction))
      def filterSource: besom.types.Output[Option[String]] = output.map(_.flatMap(_.filterSource))
      /**
       * namespace is required, so map only lifts it, giving None just when the rule itself is
       * absent.
       */
      def namespace: besom.types.Output[Option[String]] = output.map(_.map(_.namespace))

end IntegrationNamespaceSyncRule
